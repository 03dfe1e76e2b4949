package extensions

typealias FlagImageLoader = app.image.FlagImageLoader
