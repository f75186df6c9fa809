/*
 * Holds the state behind a home screen's category tabs: the ordered tab list, the ids marked for
 * deletion and the id of the selected tab. initDataCategory rebuilds the list as a fixed "All"
 * entry, then the app-wide categories from App, then the caller's custom ones. Getters hand out
 * the live lists, so the screen reads and edits this state directly.
 */
package com.braribex.taskmaster.ui.component.home.viewmodel;

import com.braribex.taskmaster.App;
import com.braribex.taskmaster.data.entity.CategoryEntity;
import com.braribex.taskmaster.local.LocalStorage;
import com.braribex.taskmaster.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;

public final class HomeViewModel extends BaseViewModel {
  private final LocalStorage localStorage;
  private final CoroutineContext coroutineContext;
  private ArrayList<CategoryEntity> lstCategoryEntity;
  private ArrayList<Long> idCategoryModeDelete;
  private long currentTabSelected;

  public HomeViewModel(LocalStorage localStorage, CoroutineContext coroutineContext) {
    super();
    this.localStorage = localStorage;
    this.coroutineContext = coroutineContext;
    lstCategoryEntity = new ArrayList<>();
    idCategoryModeDelete = new ArrayList<>();
    // Starts at -1, the same value given first to the "All" entry that initDataCategory builds.
    currentTabSelected = -1L;
  }

  public final void initDataCategory(List<CategoryEntity> listCateCustom) {
    // Clearing first lets repeated calls rebuild the list without duplicates; for example, 3 app
    // categories and 2 custom ones always give 6 entries with "All" at index 0.
    lstCategoryEntity.clear();
    lstCategoryEntity.add(new CategoryEntity(-1L, "All", false, false));
    lstCategoryEntity.addAll(App.getInstance().categories);
    lstCategoryEntity.addAll(listCateCustom);
  }

  /**
   * Returns the held list itself, so changes a caller makes to it show up here.
   */
  public final ArrayList<CategoryEntity> getLstCategoryEntity() {
    return lstCategoryEntity;
  }

  /**
   * Replaces the reference; a later initDataCategory clears and refills whichever list was set.
   */
  public final void setLstCategoryEntity(ArrayList<CategoryEntity> lstCategoryEntity) {
    this.lstCategoryEntity = lstCategoryEntity;
  }

  public final ArrayList<Long> getIdCategoryModeDelete() {
    return idCategoryModeDelete;
  }

  public final void setIdCategoryModeDelete(ArrayList<Long> idCategoryModeDelete) {
    this.idCategoryModeDelete = idCategoryModeDelete;
  }

  public final long getCurrentTabSelected() {
    return currentTabSelected;
  }

  public final void setCurrentTabSelected(long currentTabSelected) {
    this.currentTabSelected = currentTabSelected;
  }
}
