package app.conversation

enum class ExchangeStatus(val code: Int) {
    UNDER_DISCUSSION(0),
    PRE_APPOVED(1),
    ACCEPTED(2),
    FINALIZED(3),
    GUEST_CANCELLED(5),
    HOST_CANCELLED(6),
    CAN_RATE(7),
    DONE(8),
    GUEST_CAN_RATE(9),
    HOST_CAN_RATE(10);

    fun isAccepted()      : Boolean = ACCEPTED == this
    fun isCancelled()     : Boolean = isHostCancelled() || isGuestCancelled()
    fun isGuestCancelled(): Boolean = GUEST_CANCELLED == this
    fun isHostCancelled() : Boolean = HOST_CANCELLED == this
    fun isFinalized()     : Boolean = FINALIZED == this
    fun isPreApproved()   : Boolean = PRE_APPOVED == this
    /**
     * UNDER_DISCUSSION, PRE_APPOVED and ACCEPTED are the only open statuses. Cancelled, finalized
     * and rating states all count as closed.
     */
    fun isClosed()        : Boolean = listOf(FINALIZED, GUEST_CANCELLED, HOST_CANCELLED, CAN_RATE, DONE, GUEST_CAN_RATE, HOST_CAN_RATE).contains(this)
    fun isUnderDiscussion(): Boolean = UNDER_DISCUSSION == this
    // Finalizing is the payment step, so a finalized exchange and every later (rating, done)
    // status count as paid.
    fun isPaid()          : Boolean = listOf(FINALIZED, CAN_RATE, DONE, GUEST_CAN_RATE, HOST_CAN_RATE).contains(this)
    // A validated exchange is one that went through finalization.
    fun isValidated()     : Boolean = isPaid()

    companion object{

        private val byCode: Map<Int, ExchangeStatus> = values().associateBy { it.code }

        /**
         * Returns null both for a null code and for an unmapped one such as 4, which has no
         * constant.
         */
        fun fromCode(code: Int?): ExchangeStatus?{
            return code?.let { byCode[it] }
        }
    }

}
