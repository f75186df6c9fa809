/*
 * Observer that sends each changed value to one of two targets, chosen by the constructor that
 * built it: a BaseActivity static handler or a ListTaskFragment task-list update.
 */
package ads;

import androidx.lifecycle.Observer;

import com.braribex.taskmaster.ui.base.BaseActivity;
import com.braribex.taskmaster.ui.component.home.view.ListTaskFragment;

import java.util.List;

public final class LiveDataObserver implements Observer {
   // 0: forwards to a BaseActivity, otherwise to a ListTaskFragment
   public final int kind;
   /**
    * Holds a BaseActivity when kind is 0 and a ListTaskFragment otherwise.
    */
   public final Object target;

   public LiveDataObserver(BaseActivity activity) {
      this.kind = 0;
      this.target = activity;
   }

   public LiveDataObserver(ListTaskFragment fragment) {
      this.kind = 1;
      this.target = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 0:
            BaseActivity.onLiveDataChanged((BaseActivity) this.target, value);
            return;
         default:
            ((ListTaskFragment) this.target).onTasksChanged((List) value);
            return;
      }
   }
}
