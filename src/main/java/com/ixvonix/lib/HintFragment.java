package com.ixvonix.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * Result card of the Discover "lucky flop": the picture the flop gave, with close (kind 0), the
 * picture itself and "go" (kinds 1 and 2) handled by FlopCardClickListener, which hands the
 * picture to the parent DiscoverFragment. It is meant to be shown as a child of that fragment.
 *
 * A lucky-flop card's turn (FlipAnimationListener) shows it: the picture is handed over with
 * {@link #newInstance(PaintingTaskBrief)} and not kept over a re-creation (the card then only
 * offers "close").
 */
public final class HintFragment extends BaseDialogFragment {
    public FragmentBinding binding;
    public PaintingTaskBrief brief;

    public static HintFragment newInstance(PaintingTaskBrief brief) {
        HintFragment fragment = new HintFragment();
        fragment.brief = brief;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setStyle(STYLE_NO_TITLE, R.style.TransparentTheme);
        initDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_lucky_flop_card, container, false);
        binding = new FragmentBinding(root, (ImageView) root.findViewById(R.id.iv_flop_card_image),
                root.findViewById(R.id.flop_card_loading));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PaintingTaskBrief task = brief;
        view.findViewById(R.id.iv_flop_card_close).setOnClickListener(new FlopCardClickListener(task, this, 0));
        if (task == null) {
            view.findViewById(R.id.tv_flop_card_go).setVisibility(View.GONE);
            return;
        }
        ImageView image = binding.imageView;
        if (ContextUtils.isValidContext(image.getContext())) {
            Glide.with(image).load(task.getPreview(false, false)).into(image);
        }
        image.setOnClickListener(new FlopCardClickListener(task, this, 1));
        view.findViewById(R.id.tv_flop_card_go).setOnClickListener(new FlopCardClickListener(task, this, 2));
        if (task.isRare()) {
            EventLogger.logParamEvent("show", "card", "Discover_Flop_Result_RareCard_onCreate");
        }
    }
}
