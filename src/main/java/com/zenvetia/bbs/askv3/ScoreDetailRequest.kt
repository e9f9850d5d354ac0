package com.zenvetia.bbs.askv3

import com.google.gson.reflect.TypeToken
import com.zenvetia.core.bean.ScoreDetailResultEntity

/** The type of a points-history page, as its callback parses it. */
class ScoreDetailRequest : TypeToken<ScoreDetailResultEntity>()
