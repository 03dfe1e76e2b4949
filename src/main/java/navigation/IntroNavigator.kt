package navigation

import com.github.lanvotor.intro.ByelabIntroActivity

/** The intro's consent step. No consent form is shown in this build, so the intro goes on at once. */
object IntroNavigator {

    fun proceed(activity: ByelabIntroActivity, next: Runnable) {
        next.run()
    }
}
