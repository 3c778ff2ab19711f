/*
 * Stand-in for com.tbruyelle.rxpermissions2.RxPermissions (the RxPermissions library, which no
 * registry serves), written from its callers: it asks Android for runtime permissions from a
 * Fragment and emits once whether all of them were granted.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissions";

    private final Fragment fragment;

    public RxPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Subscribe on the main thread: the answer may need a request to the user. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    return requester().request(permissions);
                }
            }
            return Observable.just(true);
        });
    }

    private PermissionsFragment requester() {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        PermissionsFragment requester = (PermissionsFragment) fragmentManager.findFragmentByTag(TAG);
        if (requester == null) {
            requester = new PermissionsFragment();
            fragmentManager.beginTransaction().add(requester, TAG).commitNow();
        }
        return requester;
    }

    /** A view-less child fragment that receives the answers to its permission requests. */
    public static class PermissionsFragment extends Fragment {

        private final Map<Integer, PublishSubject<Boolean>> pending = new HashMap<>();
        private int nextRequestCode = 1;

        Observable<Boolean> request(String[] permissions) {
            PublishSubject<Boolean> answer = PublishSubject.create();
            int requestCode = nextRequestCode++;
            pending.put(requestCode, answer);
            requestPermissions(permissions, requestCode);
            return answer;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            PublishSubject<Boolean> answer = pending.remove(requestCode);
            if (answer == null) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            answer.onNext(granted);
            answer.onComplete();
        }
    }
}
