package app.faq

import ua.gov.dornezo.quarantine.R

/**
 * Each entry pairs a question string with its answer string; ordinal i uses the resources numbered
 * i + 1, so FIRST is 1 and FOURTEEN is 14. A new entry needs both resources.
 */
enum class FaqQuestion(val questionRes: Int, val answerRes: Int) {
    FIRST(R.string.faq_question_1, R.string.faq_answer_1),
    SECOND(R.string.faq_question_2, R.string.faq_answer_2),
    THIRD(R.string.faq_question_3, R.string.faq_answer_3),
    FOURTH(R.string.faq_question_4, R.string.faq_answer_4),
    FIFTH(R.string.faq_question_5, R.string.faq_answer_5),
    SIXTH(R.string.faq_question_6, R.string.faq_answer_6),
    SEVENTH(R.string.faq_question_7, R.string.faq_answer_7),
    EIGHT(R.string.faq_question_8, R.string.faq_answer_8),
    NINE(R.string.faq_question_9, R.string.faq_answer_9),
    TEN(R.string.faq_question_10, R.string.faq_answer_10),
    ELEVEN(R.string.faq_question_11, R.string.faq_answer_11),
    TWELVE(R.string.faq_question_12, R.string.faq_answer_12),
    THIRTEEN(R.string.faq_question_13, R.string.faq_answer_13),
    FOURTEEN(R.string.faq_question_14, R.string.faq_answer_14)
}
