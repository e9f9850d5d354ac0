package com.zenvetia.core.ui.ask;

/** A row of the hot Q&A list: a question, or a themed set of them. */
public class QAHotEntity extends AskItemBean {
}
