package user.db

/**
 * The homes DAO HomeModule provides; the repositories name it HomeDao.
 */
typealias HomeDao = home.HomeExchangeDao
