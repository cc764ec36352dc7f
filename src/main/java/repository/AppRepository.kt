package repository

import com.vallelia.editwatermark.model.dao.LogoDao

/** Holds the DAO once initRepository has opened the database. */
object AppRepository {
    lateinit var logoDao: LogoDao
}
