// Stand-in for the in-house fallback ad of the intro: never loads, shows nothing.
package fallbackad

class FallbackAd(val placement: String?)
