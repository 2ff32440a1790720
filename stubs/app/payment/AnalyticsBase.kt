// Stand-ins for the card-checkout SDK's model bases (the SDK is not served): the analytics
// context and timer properties models extend them; they hold nothing themselves.
package app.payment

abstract class AnalyticsBase

abstract class TimerBase
