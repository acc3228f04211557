/*
 * Lets the user add a custom scene image by picking one from the gallery or taking a photo, and
 * shows the scenes already collected in a five-column grid. onCreateView binds the views, fills
 * the grid from the shared ViewpageProvider.customSceneImages list and asks for camera permission.
 * A button click stamps ViewpageProvider.currentScene with the current time and launches the
 * picker or the camera from EditeActivity.instance, so that activity receives the result. It then
 * finishes this fragment's host activity.
 */
package com.solmedex.video.yoyamovie.fragment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.adapter.CustomSceneAdapter;
import com.solmedex.video.yoyamovie.base.ViewpageProvider;
import com.solmedex.video.yoyamovie.util.StorageUtil;

import java.io.File;

public class CustomSceneFragment extends Fragment {

    public static CustomSceneFragment newInstance(String type) {

        CustomSceneFragment fragment = new CustomSceneFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Bind(R.id.imgv_photo)
    ImageView imgvPhoto;
    @Bind(R.id.imgv_photograph)
    ImageView imgvPhotograph;
    @Bind(R.id.rlv_custom_scene)
    RecyclerView rlvCustomScene;

    private GridLayoutManager layoutManager;
    private CustomSceneAdapter adapter;

    private void initRecycler() {
        layoutManager = new GridLayoutManager(getActivity(), 5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        rlvCustomScene.setLayoutManager(layoutManager);
        rlvCustomScene.setHasFixedSize(true);
        adapter = new CustomSceneAdapter(EditeActivity.instance);
        adapter.setItemListener(new CustomSceneBackListener(this));
        rlvCustomScene.setAdapter(adapter);
        // The list is a static in ViewpageProvider, so scenes added earlier show again each time
        // the view is created. setScenes is skipped when that list is empty.
        if (ViewpageProvider.customSceneImages.size() != 0)
            adapter.setScenes(ViewpageProvider.customSceneImages);
    }

    /**
     * Requests CAMERA only when it is not yet granted. The request is made on the host activity
     * with request code 1, so the answer goes to that activity's onRequestPermissionsResult, and
     * nothing here waits for it.
     */
    private void requestCameraPermission() {
        boolean hasPermission = (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED);
        if (!hasPermission) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.CAMERA},
                    1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_scene, container, false);
        ButterKnife.bind(this, view);

        initRecycler();
        requestCameraPermission();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.imgv_photo, R.id.imgv_photograph})
    void viewClick(View view) {
        // The millisecond timestamp string becomes the scene's name and is kept in a static field,
        // so it can still be read after this activity finishes. In the camera branch it names the
        // output file, e.g. 1234 gives imageDir/1234.jpg.
        ViewpageProvider.currentScene = String.valueOf(System.currentTimeMillis());
        switch (view.getId()) {
            case R.id.imgv_photo:
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                // Request code 1 marks a gallery pick and 2 a camera shot. Both are started on
                // EditeActivity.instance, so its onActivityResult gets the result even though this
                // fragment's activity is finished right after.
                EditeActivity.instance.startActivityForResult(intent, 1);
                getActivity().finish();
                break;
            case R.id.imgv_photograph:
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // EXTRA_OUTPUT tells the camera app to write the full image to that file instead
                // of returning only a thumbnail in the result data.
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(StorageUtil.imageDir, ViewpageProvider.currentScene + ".jpg")));
                EditeActivity.instance.startActivityForResult(captureIntent, 2);
                getActivity().finish();
                break;
        }
    }
}
