/*
 * Shows two charts built from fixed in-code values. onCreateView inflates the layout, keeps both
 * chart views and fills the line chart with five points labelled along the x axis.
 * onActivityCreated runs after it, fills the bar chart and picks axis limits and a scroll position
 * from the number of bar entries. createLimitLine builds the dashed horizontal line that is added
 * to the bar chart's left axis.
 */
package com.ixvonex.co.id.mdisujikelayakan

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

private val ARG_PARAM1 = "param1"
private val ARG_PARAM2 = "param2"

class PpiScoreFragment : Fragment() {

    private var line_chart: LineChart? = null

    private var line_ppi: BarChart? = null

    /**
     * Grows by 3 on each onActivityCreated call on the same instance and is shown in the bar set's
     * label, so the first call produces "3- Maintenance".
     */
    internal var xIndex = 0

    @SuppressLint("ResourceAsColor")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val line_view = inflater.inflate(R.layout.line_charts, null)

        line_chart = line_view.findViewById<LineChart>(R.id.line_chart)

        line_ppi = line_view.findViewById<BarChart>(R.id.line_ppi)
        // BarEntry is a subclass of Entry, so these points can feed the LineDataSet below.
        val setComp1 = ArrayList<Entry>()

        //pertama
        setComp1.add(BarEntry(0f, 0f))
        setComp1.add(BarEntry(1f, 0f))
        setComp1.add(BarEntry(2f, 7f))
        setComp1.add(BarEntry(3f, 8f))
        setComp1.add(BarEntry(4f, 8f))

        val startYear = 2014
        val endYear = 2018

        //build x axis
        val xAXIS = ArrayList<String>()

        // The inclusive range gives five labels, one for each point. Each label wraps the loop
        // year plus one in "(T" and ")".
        for (i in startYear..endYear) {

            val n1 = i + 1

            //merge string with ascending year
            xAXIS.add("(T" + n1 + ")")
        }

        val bardataset1 = LineDataSet(setComp1, "Komitmen Pembayaran")

        val max = setComp1.size

        bardataset1.color = resources.getColor(R.color.colorPrimary)
        bardataset1.lineWidth = 3f
        bardataset1.setCircleColor(resources.getColor(R.color.colorPrimary))
        bardataset1.setDrawCircleHole(true)
        bardataset1.fillColor = resources.getColor(R.color.colorPrimary)
        bardataset1.valueTextSize = 10f
        bardataset1.valueTextColor = Color.BLACK

        val desc1 = Description()
        desc1.text = "  "
        desc1.textSize = 10f

        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(bardataset1)

        val data = LineData(dataSets)
        line_chart!!.data = data
        // IndexAxisValueFormatter shows xAXIS[i] at x = i, so the points at x 0 to 4 get the five
        // labels in order.
        line_chart!!.xAxis.valueFormatter = IndexAxisValueFormatter(xAXIS)
        line_chart!!.description = desc1
        line_chart!!.animateXY(5000, 5000, Easing.EasingOption.Linear, Easing.EasingOption.Linear)
        line_chart!!.setVisibleXRange(3f, 5f)

        // With five entries max is 5, so the view scrolls to start at x = 2.
        line_chart!!.moveViewToX((max - 3).toFloat())
        // The left axis is fixed from 0 to 10; the largest value in this set is 8, so every point
        // fits.
        line_chart!!.axisLeft.axisMaximum = 10f
        line_chart!!.axisLeft.axisMinimum = 0f
        line_chart!!.xAxis.textSize = 10f

        line_chart!!.xAxis.yOffset = 5f

        line_chart!!.invalidate()

        return line_view
    }


    /**
     * line_ppi was assigned in onCreateView, which runs first; the !! calls below depend on that
     * order.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        val setComp1 = ArrayList<BarEntry>()

        //pertama
        setComp1.add(BarEntry(0f, 0f))
        setComp1.add(BarEntry(4f, 100f))
        setComp1.add(BarEntry(5f, 150f))

        //kedua
        setComp1.add(BarEntry(126f, 0f))
        setComp1.add(BarEntry(130f, 170f))
        setComp1.add(BarEntry(494f, 180f))

        //ketiga
        setComp1.add(BarEntry(12f, 0f))
        setComp1.add(BarEntry(27f, 70f))
        setComp1.add(BarEntry(21f, 80f))

        //not pertama
        setComp1.add(BarEntry(7f, 0f))
        setComp1.add(BarEntry(8f, 80f))
        setComp1.add(BarEntry(9f, 90f))

        //not kedua
        setComp1.add(BarEntry(1f, 0f))
        setComp1.add(BarEntry(2f, 80f))
        setComp1.add(BarEntry(3f, 90f))

        //not ketiga
        setComp1.add(BarEntry(5f, 0f))
        setComp1.add(BarEntry(6f, 80f))
        setComp1.add(BarEntry(7f, 90f))

        // This is the entry count (18 here), not a data value. It drives the branch below.
        val max = setComp1.size

        xIndex += 3

        val bardataset1 = BarDataSet(setComp1, xIndex.toString().plus("-") + " Maintenance")

        bardataset1.color = resources.getColor(R.color.colorPrimary)
        bardataset1.setDrawValues(true)

        bardataset1.valueTextSize = 10f
        bardataset1.setValueTextColor(Color.BLACK)


        val desc1 = Description()
        desc1.text = "  "
        desc1.textSize = 10f

        val dataSets = ArrayList<IBarDataSet>()
        dataSets.add(bardataset1)

        //dummy set up
        val aray_save_scor = arrayOf("5", "8", "1")

        val data = BarData(dataSets)
        line_ppi!!.data = data
        // Only x positions 0, 1 and 2 get the labels "5", "8" and "1"; the formatter returns an
        // empty label for any other position.
        line_ppi!!.xAxis.valueFormatter = IndexAxisValueFormatter(aray_save_scor)

        line_ppi!!.description = desc1 // set the description
        line_ppi!!.animateXY(5000, 5000, Easing.EasingOption.Linear, Easing.EasingOption.Linear)
        // The else branch is the one taken here. It draws a limit line at y = 5, sets the scale
        // from 0 to data.yMax (180) and scrolls to data.xMax (494). The first branch, for three or
        // fewer entries, draws the line at 0 instead and scrolls to the start.
        if (max <= 3) {

            line_ppi!!.axisLeft.addLimitLine(createLimitLine(0f, " "))

            line_ppi!!.axisLeft.spaceTop = 0f
            line_ppi!!.axisLeft.spaceBottom = 0f
            line_ppi!!.axisLeft.axisMaximum = data.yMax
            line_ppi!!.axisLeft.axisMinimum = 0f
            line_ppi!!.moveViewToX(0f)
        } else {

            line_ppi!!.axisLeft.addLimitLine(createLimitLine(5f, " "))

            line_ppi!!.axisLeft.spaceTop = 90f
            line_ppi!!.axisLeft.spaceBottom = 90f
            line_ppi!!.axisLeft.axisMaximum = data.yMax
            line_ppi!!.axisLeft.axisMinimum = 0f
            line_ppi!!.moveViewToX(data.xMax)
        }


        line_ppi!!.invalidate()

        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Builds a horizontal line at nilai_min labelled with str_key, 4 wide and colored from
     * mdi_color_orang. It is drawn in dashes of 10 on and 10 off, starting at phase 0.
     */
    private fun createLimitLine(nilai_min: Float, str_key: String): LimitLine {


        val llXAxis_center = LimitLine(nilai_min, str_key)
        llXAxis_center.lineWidth = 4f
        llXAxis_center.lineColor = resources.getColor(R.color.mdi_color_orang)
        llXAxis_center.enableDashedLine(10f, 10f, 0f)
        llXAxis_center.textSize = 10f

        return llXAxis_center
    }

    companion object {


        /**
         * Creates a new instance of this fragment; the parameters are not stored.

         * @param param1 Parameter 1.
         * *
         * @param param2 Parameter 2.
         * *
         * @return A new instance of fragment PpiScoreFragment.
         */
        fun newInstance(param1: String, param2: String): PpiScoreFragment {
            val fragment = PpiScoreFragment()
            return fragment
        }
    }
}
