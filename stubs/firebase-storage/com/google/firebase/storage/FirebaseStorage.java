/*
 * Stand-in for com.google.firebase:firebase-storage, which no package registry here serves: only the
 * members the app calls. The store is plain HTTP on this machine, at the address the app's
 * google_storage_bucket setting gives (the league webservice stand-in serves it from
 * stubs/webservice/data/storage).
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

public class FirebaseStorage {

    private final String raiz;

    private FirebaseStorage(String raiz) {
        this.raiz = raiz;
    }

    public static FirebaseStorage getInstance() {
        return new FirebaseStorage("http://" + FirebaseApp.getInstance().getOptions().getStorageBucket());
    }

    public StorageReference getReference() {
        return new StorageReference(raiz);
    }
}
