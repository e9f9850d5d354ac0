package com.zenvetia.happy.cloud.ui.main.collection.viewmodel

import com.zenvetia.core.bean.UserCollectionMiniProgramParam

/** The name the result pages ask for the WeChat mini program under. */
fun CollectionCompleteViewModel.fetchMiniProgramUrl(params: UserCollectionMiniProgramParam?) = getMiniProgramUrl(params)
