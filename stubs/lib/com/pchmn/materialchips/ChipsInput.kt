// Stand-in for MaterialChipsInput's ChipsInput (not served by any Maven registry here): a vertical
// LinearLayout with a row of the selected chips over a text field that suggests chips from the filterable
// list. Picking a suggestion adds its chip; tapping a chip removes it; listeners hear both and the typing.
package com.pchmn.materialchips

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

class ChipsInput @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface ChipsListener {
        fun onChipAdded(chip: ChipInterface, newSize: Int)
        fun onChipRemoved(chip: ChipInterface, newSize: Int)
        fun onTextChanged(text: CharSequence)
    }

    private val selected = ArrayList<ChipInterface>()
    private var filterable: List<ChipInterface> = emptyList()
    private val listeners = ArrayList<ChipsListener>()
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
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                listeners.forEach { it.onTextChanged(s) }
            }
            override fun afterTextChanged(s: Editable) {}
        })
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    val selectedChipList: List<ChipInterface> get() = ArrayList(selected)

    fun setFilterableList(list: List<ChipInterface>) {
        filterable = list
        refreshSuggestions()
    }

    fun addChipsListener(listener: ChipsListener) {
        listeners.add(listener)
    }

    fun addChip(chip: ChipInterface) {
        selected.add(chip)
        chipRow.addView(chipView(chip))
        refreshSuggestions()
        listeners.forEach { it.onChipAdded(chip, selected.size) }
    }

    fun removeChip(chip: ChipInterface) {
        val index = selected.indexOf(chip)
        if (index < 0) return
        selected.removeAt(index)
        chipRow.removeViewAt(index)
        refreshSuggestions()
        listeners.forEach { it.onChipRemoved(chip, selected.size) }
    }

    // Only chips not yet selected are offered.
    private fun refreshSuggestions() {
        val labels = filterable.filter { it !in selected }.map { it.label }
        editText.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, labels))
    }

    private fun chipView(chip: ChipInterface): TextView {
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
