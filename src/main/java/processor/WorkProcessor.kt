package processor

/** The loading sheet MainActivity hands to the paywall. */
typealias WorkProcessor = app.ui.PaywallSheet
