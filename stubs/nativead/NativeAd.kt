// Stand-in for the in-house native ad of the intro: never loads, shows nothing.
package nativead

class NativeAd(val placement: String?)
