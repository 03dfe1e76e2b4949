// Stand-in for the in-house ad library's native ad types.
package adtypes

enum class NativeAdType { NATIVE_BANNER, NATIVE_XL }
