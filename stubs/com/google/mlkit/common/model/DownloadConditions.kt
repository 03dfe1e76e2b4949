// Stand-in for ML Kit's DownloadConditions; the stand-in needs no download, so it holds nothing.
package com.google.mlkit.common.model

class DownloadConditions private constructor() {
    class Builder {
        fun build(): DownloadConditions = DownloadConditions()
    }
}
