/*
 * A side-panel version of the custom scene picker: a vertical list of the scenes in
 * ViewpageProvider.customSceneImages, gallery and camera buttons, and a "more" label. A button
 * click records a TCAgent event, stamps ViewpageProvider.currentScene with the current time, and
 * starts the picker or the camera for a result on the host activity, which stays open. refreshData
 * lets other code push the updated shared list into the adapter and scroll to its end. It needs
 * onCreateView to have run first, because adapter and layoutManager are set only in initRecycler.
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
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.tenddata.TCAgent;
import com.solmedex.video.yoyamovie.R;
import com.solmedex.video.yoyamovie.activity.DialogActivity;
import com.solmedex.video.yoyamovie.activity.EditeActivity;
import com.solmedex.video.yoyamovie.adapter.CustomSceneAdapter;
import com.solmedex.video.yoyamovie.base.ViewpageProvider;
import com.solmedex.video.yoyamovie.util.StorageUtil;

import java.io.File;

public class CustomSceneRightFragment extends Fragment {

    public static CustomSceneRightFragment newInstance(String type) {
        CustomSceneRightFragment fragment = new CustomSceneRightFragment();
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
    @Bind(R.id.tv_more)
    TextView tvMore;

    private LinearLayoutManager layoutManager;
    private CustomSceneAdapter adapter;

    /**
     * Same setup as the grid version, but with a single-column LinearLayoutManager and the host
     * activity as the adapter's context. Item taps go to CustomSceneRightItemListener with this
     * fragment.
     */
    private void initRecycler() {
        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rlvCustomScene.setLayoutManager(layoutManager);
        rlvCustomScene.setHasFixedSize(true);
        adapter = new CustomSceneAdapter(getActivity());
        adapter.setItemListener(new CustomSceneRightItemListener(this));
        rlvCustomScene.setAdapter(adapter);
        if (ViewpageProvider.customSceneImages.size() != 0)
            adapter.setScenes(ViewpageProvider.customSceneImages);
    }

    /**
     * Asks for CAMERA on the host activity with request code 1, only when it is not yet granted.
     * The result goes to that activity's onRequestPermissionsResult.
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

    /**
     * Replaces the adapter's scenes with the whole shared list and scrolls to the last index, so
     * the last entry comes into view; e.g. five images scroll to position 4.
     */
    public void refreshData() {
        adapter.setScenes(ViewpageProvider.customSceneImages);
        layoutManager.scrollToPosition(ViewpageProvider.customSceneImages.size() - 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_custom_scene_right, container, false);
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

    @OnClick(R.id.tv_more)
    void setTvMore() {
        // Same action as in BackgroundRightFragment: opens DialogActivity with type "background"
        // and unchecks cb_visible in the host activity's layout.
        startActivity(new Intent(getActivity(), DialogActivity.class).putExtra("type", "background"));
        ((CheckBox) getActivity().findViewById(R.id.cb_visible)).setChecked(false);
    }

    @OnClick({R.id.imgv_photo, R.id.imgv_photograph})
    void viewClick(View view) {
        TCAgent.onEvent(getActivity(),"创作模块背景照相、相册按钮点击","");
        // The timestamp string is shared through the static field. In the camera branch it names
        // the output file, e.g. 1234 gives imageDir/1234.jpg.
        ViewpageProvider.currentScene = String.valueOf(System.currentTimeMillis());
        switch (view.getId()) {
            case R.id.imgv_photo:
                Intent intent = new Intent(Intent.ACTION_PICK, null);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        "image/*");
                // Results go to the host activity's onActivityResult, with code 1 for a gallery
                // pick and 2 for a camera shot. Unlike CustomSceneFragment, the activity is not
                // finished afterwards.
                getActivity().startActivityForResult(intent, 1);
                break;
            case R.id.imgv_photograph:
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(StorageUtil.imageDir, ViewpageProvider.currentScene + ".jpg")));
                getActivity().startActivityForResult(captureIntent, 2);
                break;
        }
    }
}
