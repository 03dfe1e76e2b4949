/*
 * Adds an extension on Analytics returning AnalyticsService.getInstance().
 */
package app.keyboard.ext

import analytics.AnalyticsService

fun Analytics.defaultInstance(): AnalyticsService = AnalyticsService.getInstance()
