package com.zenvetia.bbs.askteacher

import androidx.databinding.ObservableField

// The ask screen fills the view model's fields under these names.

val AskTeacherViewModel.teacher: ObservableField<String> get() = teacher263

val AskTeacherViewModel.subject: ObservableField<String> get() = fromSubject
