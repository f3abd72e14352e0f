package app.suppression.platform

import app.suppression.ThrowableSuppressor

/**
 * The suppressor for runtimes without a dedicated one: it keeps the reflective addSuppressed lookup
 * and the fallback random of [ThrowableSuppressor] as they are.
 */
class ReflectionSuppressor : ThrowableSuppressor()
