package annotations

/** Marks a class as a screen of the app. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ScreenMarker
