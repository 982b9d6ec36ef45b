/*
 * One click handler for the FacultyProfilePersonalDetails screen, with kind choosing among fifteen
 * actions, 0 to 14. Most kinds fetch the screen's binding and call performClick on one spinner,
 * which opens its choice list as a tap would. Kinds 5 and 6 toggle the other-email and
 * other-contact sections with a turning icon, kind 3 enters edit mode only when canEdit allows it,
 * and kind 7 saves after the address check passes. The binding is read through getBinding at the
 * start of each branch and again before each later step, and a null result at any read throws a
 * NullPointerException. Any other kind also throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import app.databinding2.PersonalDetailsFormBinding;
import in.privevex.activities.FacultyProfilePersonalDetails;
import in.privevex.view.ExpandableLayout;

import kotlin.jvm.internal.Intrinsics;
import app.binding.BindingUtils;

public final class ProfileSectionClickListener implements View.OnClickListener {

    /**
     * kind maps to one control of the personal-details form, and the numbers do not follow form
     * order: 4 is blood group, while 0 to 2 and 12 to 14 are the permanent and mailing address
     * spinners.
     */
    public final int kind;
    public final Object owner;


    public ProfileSectionClickListener(final int n, final Object o) {
        this.kind = n;
        this.owner = o;
    }

    @Override
    public final void onClick(View it) {

        switch (this.kind) {

            // Kinds 0, 1 and 2 open the permanent-address country, state and city spinners. Each
            // one only opens the list; no value is set here.
            case 0: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.permanentCountrySpinner.performClick();
                    return;
                }
            }

            // Permanent-address state spinner; a null binding fails as in kind 0.
            case 1: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.permanentStateSpinner.performClick();
                    return;
                }
            }

            // Permanent-address city spinner, last of the permanent-address group.
            case 2: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.permanentCitySpinner.performClick();
                    return;
                }
            }

            // When canEdit is false the click is ignored with no message, so startEdit runs only
            // while the screen allows editing.
            case 3: {
                if (FacultyProfilePersonalDetails.canEdit((FacultyProfilePersonalDetails) this.owner)) {
                    FacultyProfilePersonalDetails.startEdit((FacultyProfilePersonalDetails) this.owner);
                    return;
                } else {
                    return;
                }
            }

            // Opens the blood-group spinner; the same null-binding rule applies.
            case 4: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.bloodGroupSpinner.performClick();
                    return;
                }
            }

            // Toggles the address section. An expanded section collapses and a collapsed one
            // expands. The mailDropDownImage rotation starts before the layout change: it turns to
            // 180 when expanding and back to 0 when collapsing, so the icon angle always matches the
            // section state.
            case 5: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    ExpandableLayout expandableLayout = v.otherEmailExpandable;
                    // The check throws before isExpanded is read if the layout is missing; its
                    // text is only the error label.
                    Intrinsics.checkExpressionValueIsNotNull(expandableLayout, "activityFacultyProfilePe\u2026!!.layoutOtherEmailDetail");
                    if (expandableLayout.isExpanded()) {
                        PersonalDetailsFormBinding personalDetailsBinding3 = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                        if (personalDetailsBinding3 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            // In this path the icon starts turning to 0 before collapse is called
                            // on a binding fetched again. A null at that second read throws after
                            // the rotation has already begun.
                            BindingUtils.rotate(personalDetailsBinding3.mailDropDownImage, 0, 600);
                            PersonalDetailsFormBinding personalDetailsBinding3Argument = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                            if (personalDetailsBinding3Argument == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                personalDetailsBinding3Argument.otherEmailExpandable.collapse();
                            }
                        }
                    } else {
                        PersonalDetailsFormBinding personalDetailsBinding3 = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                        if (personalDetailsBinding3 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            BindingUtils.rotate(personalDetailsBinding3.mailDropDownImage, 180, 600);
                            PersonalDetailsFormBinding personalDetailsBinding3Argument = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                            if (personalDetailsBinding3Argument == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                personalDetailsBinding3Argument.otherEmailExpandable.expand();
                            }
                        }
                    }
                    return;
                }
            }

            // Same toggle as kind 5, applied to the contact section, with contactDropDownImage as
            // the rotating icon and the same angles, 0 and 180.
            case 6: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    ExpandableLayout expandableLayout = v.otherContactExpandable;
                    // The check throws before isExpanded is read if the contact layout is missing.
                    Intrinsics.checkExpressionValueIsNotNull(expandableLayout, "activityFacultyProfilePe\u2026.layoutOtherContactDetail");
                    if (expandableLayout.isExpanded()) {
                        PersonalDetailsFormBinding personalDetailsBinding4 = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                        if (personalDetailsBinding4 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            // The icon turns first and the section changes second, the same order
                            // as kind 5.
                            BindingUtils.rotate(personalDetailsBinding4.contactDropDownImage, 0, 600);
                            PersonalDetailsFormBinding personalDetailsBinding4Argument = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                            if (personalDetailsBinding4Argument == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                personalDetailsBinding4Argument.otherContactExpandable.collapse();
                            }
                        }
                    } else {
                        PersonalDetailsFormBinding personalDetailsBinding4 = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                        if (personalDetailsBinding4 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        } else {
                            BindingUtils.rotate(personalDetailsBinding4.contactDropDownImage, 180, 600);
                            PersonalDetailsFormBinding personalDetailsBinding4Argument = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                            if (personalDetailsBinding4Argument == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            } else {
                                personalDetailsBinding4Argument.otherContactExpandable.expand();
                            }
                        }
                    }

                    return;
                }
            }

            // Save: the form is checked, then the details go to the server.
            case 7: {
                // If validateAddressFields returns false, updateProfile is not called and the
                // click ends with nothing sent.
                if (FacultyProfilePersonalDetails.validateAddressFields((FacultyProfilePersonalDetails) this.owner))
                    ((FacultyProfilePersonalDetails) this.owner).updateProfile();
                return;
            }

            // Kinds 8 to 11 open, in order, the department spinner and the country-code spinners
            // for the mobile, phone and emergency numbers.
            case 8: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.departmentSpinner.performClick();
                    return;
                }
            }

            // Country-code spinner for the mobile number.
            case 9: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.mobileCountryCodeSpinner.performClick();
                    return;
                }
            }

            // Country-code spinner for the phone number.
            case 10: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.phoneCountryCodeSpinner.performClick();
                    return;
                }
            }

            // Country-code spinner for the emergency number.
            case 11: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.emergencyCountryCodeSpinner.performClick();
                    return;
                }
            }

            // Kinds 12, 13 and 14 open the mailing-address country, state and city spinners,
            // mirroring kinds 0 to 2 for the permanent address.
            case 12: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.mailingCountrySpinner.performClick();
                    return;
                }
            }

            // Mailing-address state spinner.
            case 13: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.mailingStateSpinner.performClick();
                    return;
                }
            }

            // Mailing-address city spinner, last of the mailing group.
            case 14: {

                final PersonalDetailsFormBinding v = FacultyProfilePersonalDetails.getBinding((FacultyProfilePersonalDetails) this.owner);
                if (v == null) {
                    Intrinsics.throwNpe();
                    throw null;
                } else {
                    v.mailingCitySpinner.performClick();
                    return;
                }
            }

            // Any kind outside 0 to 14 lands here and throws a NullPointerException.
            default: {
                throw null;
            }

        }
    }
}
