/*
 * Loads a team crest from Firebase Storage into an ImageView. It first asks Storage for the file's
 * download URL, then hands that URL to Glide, which center-crops the image and caches it on disk.
 * A null or empty crest name, or a failed URL lookup for a named crest, loads no_disponible.png
 * from the storage root instead. The image is set inside listeners, so the method returns before
 * it appears.
 */
package com.ralmerix.helper;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

public class UtilsBandera {

    public static void cargarBandera(final Context context, final ImageView holder, final String escudo, final int escudoOriginal) {
        // Crests are read from escudos_originales only when escudoOriginal is exactly 1; 0 or any
        // other value selects escudos.
        String escudoFolder = (escudoOriginal == 1) ? "escudos_originales" : "escudos";
        final StorageReference mStorageRef = FirebaseStorage.getInstance().getReference();
        try {
            String escudoNoDisponible = "no_disponible.png";
            if (escudo == null || escudo.isEmpty()) {
                mStorageRef.child(escudoNoDisponible).getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(context).load(uri).apply(options).into(holder);
                    }
                });
            } else {
                mStorageRef.child(escudoFolder).child(escudo).getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                    @Override
                    public void onSuccess(Uri uri) {
                        RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                        Glide.with(context).load(uri).apply(options).into(holder);

                    }
                }).addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        mStorageRef.child(escudoNoDisponible).getDownloadUrl().addOnSuccessListener(new OnSuccessListener<Uri>() {
                            @Override
                            public void onSuccess(Uri uri) {
                                RequestOptions options = new RequestOptions().centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL);
                                Log.d("clasificacion","escudo onFailure no_disponible");
                                Glide.with(context).load(uri).apply(options).into(holder);
                            }
                        });
                    }
                });
            }
        }catch(Exception e){
            Log.d("clasificacion","excepcion");
        }

    }
}
