package lifecycle

typealias LiveDataObserver = extensions.LiveDataObserver
