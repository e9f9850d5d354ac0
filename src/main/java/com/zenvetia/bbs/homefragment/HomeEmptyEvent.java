package com.zenvetia.bbs.homefragment;

/** Posted when one of the old home's conditions (login, feed, settings) changed, so it picks its list again. */
public class HomeEmptyEvent {
}
