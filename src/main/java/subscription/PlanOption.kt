package subscription

/**
 * The older membership screens name the plan a member picks PlanOption; it is the same enum as
 * [PlanType] (classic or collection).
 */
typealias PlanOption = PlanType
