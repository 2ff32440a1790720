package chart

/** The chart's period choice; each range has its radio button in the chart's period group. */
typealias ChartRange = app.model2.TimeRange
