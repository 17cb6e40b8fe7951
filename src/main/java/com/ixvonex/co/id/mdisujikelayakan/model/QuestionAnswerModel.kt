package com.ixvonex.co.id.mdisujikelayakan.model

/**
 * Represents a single question with its possible answers.
 */
data class QuestionAnswerModel(
    val id: Int,
    val text: String,
    val answers: List<String>,
    /**
     * Index of the selected answer, or -1 when none is selected.
     */
    var selectedAnswerIndex: Int = -1
)
