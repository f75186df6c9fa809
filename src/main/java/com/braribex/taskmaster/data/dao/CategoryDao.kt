package com.braribex.taskmaster.data.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.braribex.taskmaster.data.entity.CategoryEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holds only the categories the user made; the built-in ones live in App. selectAll reads on
 * Dispatchers.IO (see TaskDao for why it wraps a protected query).
 */
@Dao
abstract class CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(category: CategoryEntity)

    @Delete
    abstract fun delete(category: CategoryEntity)

    suspend fun selectAll(): List<CategoryEntity> = withContext(Dispatchers.IO) { queryAll() }

    @Query("SELECT * FROM category_entity")
    abstract fun getAllCategoryLiveData(): LiveData<List<CategoryEntity>>

    @Query("SELECT * FROM category_entity")
    protected abstract fun queryAll(): List<CategoryEntity>
}
