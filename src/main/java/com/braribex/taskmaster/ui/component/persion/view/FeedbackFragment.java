/*
 * Drives a feedback screen where the user picks one of five topic labels, types a message and can
 * attach images, then sends it all as an email through a mail app. The chosen label's text is kept
 * in textTopic, and the send button is enabled only while both a topic and a message exist.
 * Attached images live in listImageFeedback: the adapter shows it, the picker dialog appends to
 * it, the clear callback removes from it and composeEmail turns it into content URIs. Adding an
 * image first checks storage or media permissions, and the permission callback opens the picker
 * only when every requested permission is granted.
 */
package com.braribex.taskmaster.ui.component.persion.view;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.READ_MEDIA_IMAGES;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.braribex.taskmaster.R;
import com.braribex.taskmaster.data.model.Image;
import com.braribex.taskmaster.data.model.ImageFeedback;
import com.braribex.taskmaster.databinding.FragmentFeedBackBinding;
import com.braribex.taskmaster.evenbus.ShowThanksFeedback;
import com.braribex.taskmaster.ui.component.persion.view.adapter.SelectImageFeedbackAdapter;
import com.braribex.taskmaster.ui.component.persion.view.dialog.SelectImageFeedbackDialog;

import dagger.hilt.android.AndroidEntryPoint;

import extensions.ViewExtensions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

import kotlin.Unit;

@AndroidEntryPoint
public final class FeedbackFragment extends Hilt_FeedbackFragment {

    /**
     * Registered as a field initializer so that registration happens during construction, which
     * the Activity Result API requires before the fragment is created.
     */
    private final ActivityResultLauncher<String[]> launcherPermissionsResultCallback = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            result -> {
                // The loop ANDs every grant flag, so one denial blocks the picker; an empty result
                // map leaves the flag true because the loop never runs.
                boolean areAllGranted = true;
                for (boolean granted : result.values()) {
                    areAllGranted = areAllGranted && granted;
                }
                if (areAllGranted) {
                    selectPhoto();
                }
            }
    );

    /**
     * registerListeners dereferences this and adapter, so it works only after initializeViews has
     * assigned them.
     */
    private FragmentFeedBackBinding dataBinding;
    /**
     * An empty string means no topic is picked yet; the value gates the send button and becomes
     * the email subject.
     */
    private String textTopic = "";
    /**
     * The one list shared by the adapter, the picker callback, the clear callback and
     * composeEmail, so positions in it are also the adapter's positions.
     */
    private ArrayList<ImageFeedback> listImageFeedback = new ArrayList<>();
    private SelectImageFeedbackAdapter adapter;

    @Override
    public void initializeViews() {
        //init Views
        dataBinding = FragmentFeedBackBinding.bind(getMView());
        adapter = new SelectImageFeedbackAdapter(requireContext());
        dataBinding.lstImageFeedback.setAdapter(adapter);
        dataBinding.lstImageFeedback.hasFixedSize();
        // Seeds the list with an entry built with an empty path and true; entries from the picker
        // are built with false.
        listImageFeedback.add(new ImageFeedback("",true));
        adapter.submitList(listImageFeedback,true,false);

        // Applies the initial button state: textTopic is still empty here, so the button starts
        // disabled.
        bindViewButtonSend();
    }

    /**
     * Both conditions must hold: picking a topic with an empty message still leaves the button
     * disabled, and so does a message with no topic. The color pair changes with the enabled
     * state.
     */
    private void bindViewButtonSend() {
        if (textTopic.length() > 0
                && dataBinding.edtFeedback.getText().length() > 0) {
            ViewExtensions.enable(dataBinding.btnSendFeedback);
            dataBinding.btnSendFeedback.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color._2C7DD1));
        }
        else {
            ViewExtensions.disable(dataBinding.btnSendFeedback);
            dataBinding.btnSendFeedback.setBackgroundTintList(ContextCompat.getColorStateList(requireContext(), R.color.a3CAAD3));
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_feed_back;
    }

    @Override
    public void initializeData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void registerListeners() {
        //registerListeners
        dataBinding.btnBack.setOnClickListener(v -> FragmentKt.findNavController(this).popBackStack());

        // Each topic handler follows the same order: store the label text, reset all five labels
        // through configTextView, then highlight this one. Resetting after the highlight would
        // undo it.
        dataBinding.textview1.setOnClickListener(v -> {
            textTopic = dataBinding.textview1.getText().toString();
            configTextView();
            dataBinding.textview1.setTextColor(ContextCompat.getColor(requireContext(), R.color._2C7DD1));
            dataBinding.textview1.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_item_feedback_selected));
            // Passing the current typeface keeps its family and only adds bold; configTextView
            // later resets it to Typeface.DEFAULT.
            dataBinding.textview1.setTypeface(dataBinding.textview1.getTypeface(), Typeface.BOLD);
            bindViewButtonSend();
        });

        dataBinding.textview2.setOnClickListener(this::onTopic2Click);
        dataBinding.textview3.setOnClickListener(this::onTopic3Click);

        dataBinding.textview4.setOnClickListener(v -> {
            textTopic = dataBinding.textview4.getText().toString();
            configTextView();
            dataBinding.textview4.setTextColor(ContextCompat.getColor(requireContext(), R.color._2C7DD1));
            dataBinding.textview4.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_item_feedback_selected));
            dataBinding.textview4.setTypeface(dataBinding.textview4.getTypeface(), Typeface.BOLD);
            bindViewButtonSend();
        });

        dataBinding.textview5.setOnClickListener(v -> {
            textTopic = dataBinding.textview5.getText().toString();
            configTextView();
            dataBinding.textview5.setTextColor(ContextCompat.getColor(requireContext(), R.color._2C7DD1));
            dataBinding.textview5.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_item_feedback_selected));
            dataBinding.textview5.setTypeface(dataBinding.textview5.getTypeface(), Typeface.BOLD);
            bindViewButtonSend();
        });

        dataBinding.edtFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // By onTextChanged the editor already holds the new text, so the button state
                // follows every keystroke, including deleting the last character.
                bindViewButtonSend();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        adapter.onClickAddImageListener(() -> {
            // Because && binds tighter than ?:, API 33 and above need only READ_MEDIA_IMAGES,
            // while older versions need both READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? ContextCompat.checkSelfPermission(requireContext(), READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED
                    : ContextCompat.checkSelfPermission(requireContext(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                selectPhoto();
            } else {
                requestPermission();
            }
            return Unit.INSTANCE;
        });
        // The index is applied straight to listImageFeedback, so it must be the adapter position
        // counting the seeded entry.
        adapter.onClearImageListener(index -> {
            // remove by position, not by value
            listImageFeedback.remove(index.intValue());
            adapter.submitList(listImageFeedback,true,false);
            return Unit.INSTANCE;
        });

        // composeEmail handles its own failures; the thanks event and the back navigation run only
        // when the mail app opens.
        dataBinding.btnSendFeedback.setOnClickListener(v -> {
            if (!composeEmail()) return;
            EventBus.getDefault().post(new ShowThanksFeedback());
            // findNavControllerSafety can return null, as the check shows, and then the fragment
            // stays on screen after the event is posted.
            NavController navController = findNavControllerSafety();
            if (navController != null) {
                navController.popBackStack();
            }
        });
    }

    /**
     * Same steps as the lambdas for labels 1, 4 and 5, bound by method reference.
     */
    public void onTopic2Click(View v) {
        textTopic = dataBinding.textview2.getText().toString();
        configTextView();
        dataBinding.textview2.setTextColor(ContextCompat.getColor(requireContext(), R.color._2C7DD1));
        dataBinding.textview2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_item_feedback_selected));
        dataBinding.textview2.setTypeface(dataBinding.textview2.getTypeface(), Typeface.BOLD);
        bindViewButtonSend();
    }

    public void onTopic3Click(View v) {
        textTopic = dataBinding.textview3.getText().toString();
        configTextView();
        dataBinding.textview3.setTextColor(ContextCompat.getColor(requireContext(), R.color._2C7DD1));
        dataBinding.textview3.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_item_feedback_selected));
        dataBinding.textview3.setTypeface(dataBinding.textview3.getTypeface(), Typeface.BOLD);
        bindViewButtonSend();
    }

    /**
     * Below API 33 both storage permissions are requested together if either is missing. If
     * everything is already granted, it goes straight to the picker without a prompt.
     */
    private void requestPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(requireContext(), READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED) {
                launcherPermissionsResultCallback.launch(new String[]{READ_MEDIA_IMAGES});
            } else {
                selectPhoto();
            }
        } else {
            if (!(ContextCompat.checkSelfPermission(requireContext(), READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)
                    || !(ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED)) {

                launcherPermissionsResultCallback.launch(
                        new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE});
            } else {
                selectPhoto();
            }
        }
    }

    /**
     * The result callback is attached after show; it appends entries and resubmits the list.
     */
    private void selectPhoto() {
        SelectImageFeedbackDialog selectImageFeedbackDialog = new SelectImageFeedbackDialog();
        selectImageFeedbackDialog.show(getChildFragmentManager(),"SelectImageFeedbackDialog");
        selectImageFeedbackDialog.onClickImageFeedbackListener(data -> {
            for (Image image:data){
                // Picked paths are appended without a duplicate check, so choosing the same image
                // twice attaches it twice.
                listImageFeedback.add(new ImageFeedback(image.getPath(),false));
            }
            adapter.submitList(listImageFeedback,true,false);
            return Unit.INSTANCE;
        });
    }

    /**
     * Returns true only when startActivity returns without throwing. Any exception on the way,
     * from FileProvider or from a missing mail activity, shows a toast and returns false, and the
     * caller then skips the thanks event and navigation.
     */
    private boolean composeEmail() {
        try {
            ArrayList<Uri> listUri = new ArrayList<>();
            // Drops the entries whose isAddImage is true, leaving only picked images to attach.
            List<ImageFeedback> listFilePath = listImageFeedback.stream().filter(imageFeedback -> !imageFeedback.isAddImage()).collect(Collectors.toList());
                for (ImageFeedback item : listFilePath){
                    // Each path becomes a content URI under the given FileProvider authority; a
                    // file outside the provider's configured paths makes getUriForFile throw,
                    // which the catch below handles.
                    listUri.add(FileProvider.getUriForFile(requireContext(),"com.braribex.taskmaster.provider",new File(item.getPath())));
                }

            Intent intent = new Intent(listUri.size() > 1 ? Intent.ACTION_SEND_MULTIPLE : Intent.ACTION_SEND);
            intent.setType("message/rfc822");
            // The read grant lets the receiving mail app open the content URIs in EXTRA_STREAM.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@mail.example"});
            // The subject is the visible text of the selected topic label, not an identifier.
            intent.putExtra(Intent.EXTRA_SUBJECT, textTopic);
            intent.putExtra(Intent.EXTRA_TEXT,dataBinding.edtFeedback.getText().toString());
            // ACTION_SEND carries one EXTRA_STREAM, so two or more images go out as
            // ACTION_SEND_MULTIPLE with the whole list. With no images, nothing is attached.
            if (listUri.size() > 1){
                intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, listUri);
            } else if (!listUri.isEmpty()){
                intent.putExtra(Intent.EXTRA_STREAM, listUri.get(0));
            }
            // Pinning the package makes startActivity fail instead of showing a chooser when that
            // mail app is absent.
            intent.setPackage("com.google.android.gm");

            startActivity(intent);
            return true;
        } catch (Exception e){
            // Reached for any exception in the try block, so the message can also appear for
            // URI-building failures.
            Toast.makeText(requireContext(),"Can not find your gmail app!",Toast.LENGTH_SHORT).show();
            return false;
        }
    }

    /**
     * Puts all five labels in the unselected look: black text, the plain background drawable and
     * the default typeface. Topic handlers call this before highlighting their own label.
     */
    private void configTextView() {
        dataBinding.textview1.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        dataBinding.textview1.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_item_feedback));
        dataBinding.textview1.setTypeface(Typeface.DEFAULT);

        dataBinding.textview2.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        dataBinding.textview2.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_item_feedback));
        dataBinding.textview2.setTypeface(Typeface.DEFAULT);

        dataBinding.textview3.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        dataBinding.textview3.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_item_feedback));
        dataBinding.textview3.setTypeface(Typeface.DEFAULT);

        dataBinding.textview4.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        dataBinding.textview4.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_item_feedback));
        dataBinding.textview4.setTypeface(Typeface.DEFAULT);

        dataBinding.textview5.setTextColor(ContextCompat.getColor(requireContext(), R.color.black));
        dataBinding.textview5.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_button_item_feedback));
        dataBinding.textview5.setTypeface(Typeface.DEFAULT);
    }
}
