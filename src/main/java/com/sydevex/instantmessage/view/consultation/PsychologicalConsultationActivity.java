package com.sydevex.instantmessage.view.consultation;

import com.sydevex.baseframework.view.base.BaseActivity;

/**
 * The psychological consultation screen of the larger program. Of it this build holds only its
 * view model (PsychologicalConsultationViewModel), whose constructor names this type.
 */
public class PsychologicalConsultationActivity extends BaseActivity {
}
