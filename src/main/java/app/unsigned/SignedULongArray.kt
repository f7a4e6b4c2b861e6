package app.unsigned

// Unsigned values paired with a separate sign flag.
@OptIn(ExperimentalUnsignedTypes::class)
data class SignedULongArray(
    val unsignedValue: ULongArray,
    val sign: Boolean,
)
