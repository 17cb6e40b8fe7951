// Stand-in for MaterialChipsInput's ChipsInput (not served by any Maven registry here): a vertical
// LinearLayout with a row of the selected chips over a text field that suggests chips from the filterable
// list. Picking a suggestion adds its chip; tapping a chip removes it.
package com.pchmn.materialchips

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.pchmn.materialchips.model.Chip

/**
 * Keeps the selected chips in a list that matches the chip row's views index for index, so a
 * removal drops both at the same position. Every add or remove rebuilds the suggestions from the
 * filterable chips not yet selected. Picking a label adds the first unselected chip that carries
 * it.
 */
class ChipsInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val selected = ArrayList<Chip>()
    private var filterable: List<Chip> = emptyList()
    private val chipRow = LinearLayout(context)
    private val editText = AutoCompleteTextView(context)

    init {
        orientation = VERTICAL
        addView(HorizontalScrollView(context).apply { addView(chipRow) })
        editText.threshold = 1
        editText.setOnItemClickListener { parent, _, position, _ ->
            val label = parent.getItemAtPosition(position) as String
            editText.setText("")
            filterable.firstOrNull { it.label == label && it !in selected }?.let { addChip(it) }
        }
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val selectedChipList: List<Chip> get() = ArrayList(selected)

    fun setFilterableList(list: List<Chip>) {
        filterable = list
        refreshSuggestions()
    }

    private fun addChip(chip: Chip) {
        selected.add(chip)
        chipRow.addView(chipView(chip))
        refreshSuggestions()
    }

    private fun removeChip(chip: Chip) {
        val index = selected.indexOf(chip)
        if (index < 0) return
        selected.removeAt(index)
        chipRow.removeViewAt(index)
        refreshSuggestions()
    }

    // Only chips not yet selected are offered.
    private fun refreshSuggestions() {
        val labels = filterable.filter { it !in selected }.map { it.label }
        editText.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, labels))
    }

    private fun chipView(chip: Chip): TextView {
        val density = resources.displayMetrics.density
        return TextView(context).apply {
            text = chip.label
            setTextColor(Color.WHITE)
            val pad = (8 * density).toInt()
            setPadding(pad * 3 / 2, pad / 2, pad, pad / 2)
            compoundDrawablePadding = pad / 2
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_cancel_white_24dp, 0)
            background = GradientDrawable().apply {
                setColor(Color.GRAY)
                cornerRadius = 16 * density
            }
            layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                setMargins(pad / 2, pad / 2, pad / 2, pad / 2)
            }
            setOnClickListener { removeChip(chip) }
        }
    }
}
