// Stand-in: the onboarding's interstitial type is the same in-house interstitial object.
package ads

typealias AdMostLogger = admost.AdMostLogger
