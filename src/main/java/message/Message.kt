package message

/**
 * The older conversation screen names one message Message; it is the same model as
 * [MessageResponse].
 */
typealias Message = MessageResponse
