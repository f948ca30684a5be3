/*
 * Shows the reward image and saves it through a chain of view-model actions. A save tap checks
 * WRITE_EXTERNAL_STORAGE and then calls downloadImage. Its bitmap comes back through
 * actionDownloadedPicture and goes to saveBitmap, and actionBitmapLoaded ends the chain with a
 * toast. When the permission has to be asked for, onRequestPermissionsResult resumes the chain at
 * downloadImage. The view model is kept in a field because that callback needs it outside
 * onCreate.
 */
package com.bralerex.pokemonpass.infrastructure.ui.rewards.imageReward.redeem;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.bralerex.pokemonpass.R;
import com.bralerex.pokemonpass.databinding.RedeemImageRewardBinding;

import kotlin.Unit;

/**
 * Shows the full image of an image reward and saves it to the gallery; saving asks for the
 * storage permission first.
 */
public final class RedeemImageRewardActivity extends AppCompatActivity {
    public static final Companion Companion = new Companion();
    private static final String IMAGE_URL = "image_url";
    /**
     * Echoed back to onRequestPermissionsResult; only a result carrying this code can start the
     * download.
     */
    private static final int REQUEST_WRITE_PERMISSION = 3;
    private RedeemImageRewardViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RedeemImageRewardBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_redeem_image_reward);
        viewModel = ViewModelProviders.of(this).get(RedeemImageRewardViewModel.class);
        binding.setViewModel(viewModel);
        // The view model gets the image view itself along with the URL from the intent.
        viewModel.setData(getIntent().getStringExtra(IMAGE_URL), binding.rewardImage);

        viewModel.getActionOnBackClicked().observe(this, () -> {
            finish();
            return Unit.INSTANCE;
        });
        viewModel.getActionOnSaveClicked().observe(this, () -> {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                viewModel.downloadImage();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_PERMISSION);
            }
            return Unit.INSTANCE;
        });
        viewModel.getActionDownloadedPicture().observe(this, bitmap -> {
            viewModel.saveBitmap(bitmap);
            return Unit.INSTANCE;
        });
        // The uri is not read; every saved result gives the same toast.
        viewModel.getActionBitmapLoaded().observe(this, uri -> {
            Toast.makeText(this, R.string.image_saved, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied request, or a cancelled one where grantResults is empty, leaves the image
        // unsaved and asks nothing more. The next save tap checks the permission again.
        if (requestCode == REQUEST_WRITE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.downloadImage();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Intent newIntent(Context context, String imageUrl) {
            return new Intent(context, RedeemImageRewardActivity.class).putExtra(IMAGE_URL, imageUrl);
        }
    }
}
