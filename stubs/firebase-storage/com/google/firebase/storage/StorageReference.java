/*
 * Stand-in for com.google.firebase:firebase-storage (see FirebaseStorage): a path in the store.
 */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class StorageReference {

    private final String url;

    StorageReference(String url) {
        this.url = url;
    }

    public StorageReference child(String path) {
        return new StorageReference(url + "/" + path);
    }

    /**
     * Succeeds with the object's address when the store holds it, fails when it does not. The store
     * is asked on a thread of its own; the listeners run on the main thread.
     */
    public Task<Uri> getDownloadUrl() {
        final TaskCompletionSource<Uri> resultado = new TaskCompletionSource<>();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection conexion = (HttpURLConnection) new URL(url).openConnection();
                    conexion.setRequestMethod("HEAD");
                    if (conexion.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        resultado.setResult(Uri.parse(url));
                    } else {
                        resultado.setException(new FileNotFoundException("Object does not exist at location: " + url));
                    }
                    conexion.disconnect();
                } catch (IOException e) {
                    resultado.setException(e);
                }
            }
        }).start();
        return resultado.getTask();
    }
}
