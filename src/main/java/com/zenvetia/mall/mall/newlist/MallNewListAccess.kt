package com.zenvetia.mall.mall.newlist

import androidx.lifecycle.LiveData
import com.zenvetia.core.netretrofit.bean.RespBase
import com.zenvetia.mall.entity.MajorEntity
import com.zenvetia.mall.mall.MallAdapter

// The market page reads its view model's data and the answers' success under these names.

val MallNewListViewModel.bannerAdsLiveData: LiveData<MallBannerAdBean>
    get() = getBannerAdsLiveData()

val MallNewListViewModel.majorsLiveData: LiveData<List<MajorEntity>>
    get() = getMajorsLiveData()

val MallNewListViewModel.classBeanLiveData: LiveData<MallClassBean>
    get() = getClassBeanLiveData()

val MallNewListViewModel.moneyClassBeanLiveData: LiveData<MallMoneyClassBean>
    get() = getMoneyClassBeanLiveData()

val RespBase<*>.isSuccess: Boolean
    get() = isSuccess()

fun MallAdapter.setListener(listener: MallAdapter.MajorClickListener?) {
    this.listener = listener
}

// The registered-course card reaches its lesson and these views under the names its adapter writes.

var com.zenvetia.mall.databinding.AdapterMallRegisteredCourseBinding.task: com.zenvetia.mall.entity.TaskEntity?
    get() = taskEntity
    set(value) {
        setTaskEntity(value)
    }

val com.zenvetia.mall.databinding.AdapterMallRegisteredCourseBinding.ivCover: android.widget.ImageView
    get() = root.findViewById(com.zenvetia.mall.R.id.iv_cover)

val com.zenvetia.mall.databinding.AdapterMallRegisteredCourseBinding.tvStarttime: android.widget.TextView
    get() = root.findViewById(com.zenvetia.mall.R.id.tv_starttime)

val com.zenvetia.mall.databinding.AdapterMallRegisteredCourseBinding.tvStartdate: android.widget.TextView
    get() = root.findViewById(com.zenvetia.mall.R.id.tv_startdate)
