package org.melvovio.base.extensions

// Inlined so the first stack element is the caller's location
inline fun stackHead(): StackTraceElement = Exception().stackTrace.first()
