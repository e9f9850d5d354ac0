package com.zenvetia.mall.event

import com.zenvetia.mall.entity.TaskEntity

/** The lessons of a class just signed up for, for the screens listing the user's lessons. */
class TaskListEvent(val action: String, val taskList: List<TaskEntity>)
