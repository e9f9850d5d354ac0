package com.zenvetia.core.bean

/** The exercise kinds of the question-bank navigation; [type] is the code the answer's exerciseType carries. */
enum class ExerciseTypeEnum(val type: String) {
    CHAPTER_EXERCISE("CHAPTER_EXERCISE"),
    REAL_EXAM("REAL_EXAM"),
    FAVORITE_QUESTION_EXERCISE("FAVORITE_QUESTION_EXERCISE"),
    WRONG_QUESTION_EXERCISE("WRONG_QUESTION_EXERCISE")
}
