package com.braribex.taskmaster.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braribex.taskmaster.data.entity.RepeatEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the custom repeats; the built-in ones live in App. The suspend reads run on
 * Dispatchers.IO (see TaskDao for why they wrap protected queries).
 */
@Dao
abstract class RepeatDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(repeat: RepeatEntity)

    @Delete
    abstract fun delete(repeat: RepeatEntity)

    suspend fun selectAll(): List<RepeatEntity> = withContext(Dispatchers.IO) { queryAll() }

    @Query("SELECT * FROM repeat_entity")
    abstract fun getAllRepeatLiveData(): LiveData<List<RepeatEntity>>

    suspend fun getRepeatById(id: Long): RepeatEntity? = withContext(Dispatchers.IO) { queryById(id) }

    @Query("SELECT * FROM repeat_entity")
    protected abstract fun queryAll(): List<RepeatEntity>

    @Query("SELECT * FROM repeat_entity WHERE id = :id")
    protected abstract fun queryById(id: Long): RepeatEntity?
}
