package com.zenvetia.bbs.home

/**
 * The click sound a tab button may carry (HomeTabButton.Builder.sound); no tab sets one.
 */
class TabSound
