package repository

import com.vallelia.editwatermark.model.dao.LogoDao

/** Holds the DAO once InitRepositoryCoroutine has opened the database. */
object AppRepository {
    lateinit var logoDao: LogoDao
}
