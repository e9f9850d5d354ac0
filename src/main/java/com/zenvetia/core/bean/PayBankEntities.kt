package com.zenvetia.core.bean

/** A way to pay built in code, as the instalment entry of the pay screen is. */
fun PayBankEntity(isLoan: Int = 0, mInstallmentListSize: Int = 0, mInstallments: String? = null): PayBankEntity =
    PayBankEntity().also {
        it.setIsLoan(isLoan)
        it.setMInstallmentListSize(mInstallmentListSize)
        it.setMInstallments(mInstallments)
    }
