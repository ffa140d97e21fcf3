/*
 * Shows an input dialog whose hint and draft come from the arguments that newInstance sets, so the
 * dialog must be created there, because onCreateView reads getArguments. Send reports the trimmed
 * text and then dismisses; cancelling reports the untrimmed text. The listener is a plain field,
 * so a fragment that the system recreates has none until setListener is called again.
 */
package com.sydevex.runtimeconfig.comments.common;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.sydevex.runtimeconfig.R;

/**
 * The box that a comment or reply is typed into. 发送 hands the text to onSubmit; closing the box
 * otherwise hands it to onCancel, so that the caller can keep it as a draft.
 */
public class InfoEvalDialogFragment extends DialogFragment {

    public interface OnCommitListener {
        void onSubmit(String edit);

        void onCancel(String edit);
    }

    private OnCommitListener listener;
    private EditText etContent;

    public static InfoEvalDialogFragment newInstance(String hint, String draft) {
        Bundle args = new Bundle();
        args.putString("hint", hint);
        args.putString("draft", draft);
        InfoEvalDialogFragment fragment = new InfoEvalDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(OnCommitListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_info_eval, container, false);
        etContent = view.findViewById(R.id.et_content);
        etContent.setHint(getArguments().getString("hint"));
        etContent.setText(getArguments().getString("draft"));
        view.findViewById(R.id.tv_send).setOnClickListener(v -> {
            if (listener != null) {
                listener.onSubmit(etContent.getText().toString().trim());
            }
            // dismiss comes after the callback, and dismissing does not call onCancel, so text
            // that was sent is not reported a second time as a draft.
            dismiss();
        });
        return view;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel(etContent.getText().toString());
        }
    }
}
