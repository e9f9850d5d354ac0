package com.zenvetia.happy.cloud.ui.signin

import androidx.lifecycle.ViewModel

/** The sign-in card's view model, as the layouts that declare it hand it to their bindings. */
class SignCardViewModel : ViewModel()
