package app.model2

/** A dashboard row that groups others, as the dashboard's group filter matches it. */
class GroupItem
