/*
 * Turns a faculty profile model into one HTML page string for printing. buildProfileHtml writes a
 * dark left column of personal details and a white right column with education, teaching,
 * corporate, specialization and publication sections. Each of those sections is left out when its
 * list is null or empty. Most model text passes through escapeHtml and dates through formatDate
 * before being embedded. The string helpers split experience values written as years.months, so
 * totals can be summed and each entry labelled as years or months. All members are static, and the
 * only shared state is the two public pattern strings, which any caller can reassign.
 */
package app.util;

import android.text.TextUtils;

import in.privevex.management.R;
import in.privevex.models.CorporateExperienceModel;
import in.privevex.models.FacultyEducationDetailModel;
import in.privevex.models.TeachingExperienceModel;
import in.privevex.responsemodels.AreaofSpecialization;
import in.privevex.responsemodels.FacultyProfileModel;
import in.privevex.responsemodels.PersonalDetailsModel;
import in.privevex.responsemodels.PublicationsModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import app.binding.BindingUtils;

public class ProfilePrinter {
    /**
     * Day-month-year output pattern used for the date of birth; being public and non-final,
     * reassigning it changes every later page.
     */
    public static String dateFormat = "dd-MM-yyyy";
    /**
     * Month-and-year pattern used for project and seminar start and end dates; in SimpleDateFormat
     * four or more M letters print the full month name.
     */
    public static String monthYearFormat = "MMMMM,yyyy";

    /**
     * Builds the printable HTML page for a faculty profile.
     * @param model
     * @return
     */
    public static  String buildProfileHtml(FacultyProfileModel model){
        StringBuilder builder = new StringBuilder();
        // The head links stylesheets and scripts by relative paths, so they resolve against
        // whatever base URL the page is loaded with. The viewport meta tag sits inside an HTML
        // comment and has no effect.
        String profileData="<!DOCTYPE html>\n"+
                "<html>\n" +
                "<head>\n"+
                "<meta charset='utf-8'/>\n"+
                " <!-- <meta name='viewport' content='width=device-width, initial-scale=1.0'> -->"+
                "<title>Profile print View</title>\n"+
                "<link href='./css/bootstrap.min.css' rel='stylesheet'/>\n"+
                "<link href='./css/font-awesome.css' rel='stylesheet'/>\n"+
                "<link href='./css/style.css' rel='stylesheet'/>\n"+
                "<script src='./js/jquery.min.js'></script>\n"+
                "<script src='./js/bootstrap.min.js'></script>\n"+
                "</head>"+
                "<body class='gray-bg'>\n"+
                "<div class='col-md-12 nav metismenu' style='height:100%;'>\n";
        builder.append(profileData);
        // The personal details model is used without a null check, so every profile passed in must
        // carry one.
        PersonalDetailsModel pDModel = model.getPersonalDetailsModel();
        //----------- Personal Details Section -----------//
        String personalData="<div class='col-md-3' style='background-color:#293e49; padding:20px 10px 20px 20px;'>\n";
        // The escaped image value is appended to a fixed upload host path to form the photo
        // source, shown at 200 by 200.
        personalData+="<img src=\"http://upload.campus-portal.example/"+escapeHtml(pDModel.getImage())+"\"  width='200' height='200'class='img-responsive'/><br/>\n";
        // Title and last name fall back to "" because escapeHtml would otherwise print a null as
        // the word null. The title is joined to the first name with no space between them.
        personalData+="<span class='text-muted'><h1 style='color:#ffffff; font-size:200%;'>"+escapeHtml(pDModel.getTitle() != null ? pDModel.getTitle() : "")+escapeHtml(pDModel.getFirstName())+" "+escapeHtml(pDModel.getLastName() != null ? pDModel.getLastName() : "")+"</h1></span><br/>\n";
        personalData+="<p style='color:#ffffff; font-size:14px;'>\n"
                + escapeHtml(pDModel.getFirstName())+" "+escapeHtml(pDModel.getLastName() != null ? pDModel.getLastName() : "")+"<br/>\n";
                // Specialization is added only when isNotBlank accepts it, so whitespace or a lone
                // "-" prints nothing.
                if(isNotBlank(pDModel.getSpecialization())){
                    personalData+=escapeHtml(pDModel.getSpecialization())+"<br/>\n";
                }
        // Date of birth prints through formatDate with dateFormat, so a value that does not parse
        // leaves the DOB label with an empty date. Blood group closes the paragraph with no line
        // break of its own.
        personalData+=( isNotBlank(pDModel.getDob())?"DOB: "+formatDate(pDModel.getDob(),dateFormat)+"<br/>\n":"")
                +(isNotBlank(pDModel.getBlood_Group())?"Blood Group: "+escapeHtml(pDModel.getBlood_Group()):"")+"</p>\n"+"<br/>\n";
        // Email lines and the alternate and landline phone lines are skipped when blank, but the
        // main mobile line is always printed.
        personalData+="<p style='color:#ffffff; font-size:14px;'>\n"
                +"Contact<br/>\n"+( isNotBlank(pDModel.getEmail())?escapeHtml(pDModel.getEmail())+"<br/>\n":"")
                +( isNotBlank(pDModel.getAlternateEmailID())?escapeHtml(pDModel.getAlternateEmailID())+"<br/>\n":"")
                +escapeHtml(pDModel.getMobile_CountryCode())+" "+escapeHtml(pDModel.getMobileNo())+"<br/>\n"
                +(isNotBlank(pDModel.getAlternateMobileNo())?escapeHtml(pDModel.getMobile_CountryCode())+" "+ "" +escapeHtml(pDModel.getAlternateMobileNo())+"<br/>\n":"")
                +(isNotBlank(pDModel.getContactNo())?escapeHtml(pDModel.getLandline_CountryCode())+" "+ "" +escapeHtml(pDModel.getContactNo())+"\n":"")+"</p>\n";
                // Each address block is added only when its own address line passes isNotBlank,
                // but both blocks repeat the same state, city, country and pin.
                if(isNotBlank(pDModel.getAddress())){
                    personalData+=addressBlock(pDModel,"Mailing address");
                }
                if(isNotBlank(pDModel.getPerment_Address())){
                    personalData+=addressBlock(pDModel,"Permanent address");
                }
                personalData+="<br/>\n" +
                "</div>";
        builder.append(personalData);
        //---------- end Personl Details Section ----------//
        builder.append("<div class='col-md-9 white-bg' style='padding:10px 10px 0px 20px; height:100%;'>\n");
        //---------- Education Section ----------//
        String educationData="";
        // Heading and list are emitted only for a non-null, non-empty list; otherwise
        // educationData stays "" and the append below adds nothing.
        if(model.getEducationDetailsList()!=null && model.getEducationDetailsList().size()>0){
            ArrayList<FacultyEducationDetailModel> eduModels = model.getEducationDetailsList();
            educationData="<div><span style='font-size:16px;'>EDUCATIONAL QUALIFICATION </span></div>\n";
            educationData+="<ul class='sortable-list connectList agile-list' id=''>";
            for(FacultyEducationDetailModel eduModel : eduModels){
                // Each entry prints the degree name twice, once in bold beside the level label and
                // once above the institute. The completion year line is left out when the year is
                // zero or less.
                educationData+="<li class='warning-element' id='task1'>\n" +
                        "<div class='row'>\n" +
                        "<div class='col-md-10'><b>"+escapeHtml(eduModel.getDegreeName())+"</b> <span\n" +
                        "class=' label-warning'> &nbsp; "+escapeHtml(eduModel.getEducationLevelName())+" &nbsp;</span></div>\n" +
                        "<div class='col-md-12  '>\n" +
                        "<div class='agile-detail'>"+escapeHtml(eduModel.getDegreeName())+"\n" +
                        escapeHtml(eduModel.getInstituteName())+"\n"+"</div>\n"+
                        (eduModel.getYearOFCompletion()>0? "<div class='agile-detail'>"+
                                eduModel.getYearOFCompletion()+"</div>\n":"")
                        +"</div>\n" +
                        "</div>\n" +
                        "</li>\n";
            }
            educationData+="</ul>";
        }
        builder.append(educationData);
        //---------- end Education Section ----------//
        //---------- Teaching Experience  ----------//
        String teachingExpData="";
        if(model.getTeachingExperiencesList()!=null && model.getTeachingExperiencesList().size()>0) {
            ArrayList<TeachingExperienceModel> teachExpModels = model.getTeachingExperiencesList();
            // The section opens with a rule and its heading, and the total is floated to the right
            // on the same line.
            teachingExpData ="<hr class='no-margins'>\n";
            teachingExpData +="<div style='padding-top:2%;'><span style='font-size:16px;'>TEACHING EXPERIENCE </span>";
            // Years and months are summed separately from values like "2.6". For example "2.6" and
            // "1.8" give 3 and 14, then every 12 months are folded into a year, printed as "4.2".
            int totalExperienceYear = 0;
            int totalExperienceMonth = 0;
            for(TeachingExperienceModel techModel : teachExpModels){
                try{
                    // When parsing fails, the catch prints the stack trace and the loop moves on.
                    // If only the month part fails, the year added on the line before is still
                    // counted.
                    totalExperienceYear += Integer.parseInt(wholePart(techModel.getTechningTotalExperience()));
                    totalExperienceMonth += Integer.parseInt(fractionPart(techModel.getTechningTotalExperience()));
                }catch (Throwable t){
                    t.getMessage();t.printStackTrace();
                }
            }
            totalExperienceYear += totalExperienceMonth / 12;
            totalExperienceMonth = totalExperienceMonth % 12;
            // Years and months are joined by a dot, not written as a decimal: 1 year 10 months
            // prints as 1.10, which sorts before 1.9 as text.
            String   getYearsExp=  totalExperienceYear+"."+totalExperienceMonth;
            teachingExpData +="<span class='pull-right'>Total <span class='label-info'> &nbsp; ";
            try{
                // The unit word after the total comes from the R.string.year resource through
                // BindingUtils.getString.
                teachingExpData += ""+getYearsExp + " " + BindingUtils.getString(R.string.year) + " &nbsp;  </span></span></div>\n";
            }catch (Throwable t){
                t.getMessage();t.printStackTrace();
            }
            teachingExpData +="<ul class='sortable-list connectList agile-list' >";
            for(TeachingExperienceModel techingVo : teachExpModels){
                    teachingExpData +="<li class='success-element' id='task1'>\n";
                    // College name and college type are joined by a bare "|" with no spaces.
                    teachingExpData +="<b>"+escapeHtml(techingVo.getCollegeName())+"|"+escapeHtml(techingVo.getCollegeTypeName())+"</b>\n";
                    teachingExpData +="<div class='agile-detail'>"+escapeHtml(techingVo.getDesignationName())+"</div>\n";
                    // Passing null as the pattern makes formatDate print short month and year. A
                    // null or unparsable date prints as empty on its side of the dash.
                    teachingExpData += formatDate(techingVo.getFromDate(),null) +" - " + formatDate(techingVo.getTodate(),null)+"";

                    String   experience =  "" + techingVo.getTechningTotalExperience()+"";
                    // Leading zeros and dots are stripped from the raw value: "2.6" stays "2.6",
                    // "0.6" becomes "6", and "0" or "0.0" become "", so no label is printed.
                    String yearsExp= stripLeadingZeros(experience);
                    if(!TextUtils.isEmpty(yearsExp)){
                        String expYears=escapeHtml(BindingUtils.formatNumber(""+yearsExp));
                        // Comparing the stripped text with the original picks the unit: an
                        // unchanged value is labelled Years, while a value that lost a leading
                        // zero holds months only and is labelled Months.
                        teachingExpData +="&nbsp;"+"<span class='label-info'> &nbsp; "
                                +(yearsExp.equals(""+techingVo.getTechningTotalExperience())?
                                expYears+" Years ":expYears+" Months ")+
                                "&nbsp;</span> "+"\n";
                    }
                    teachingExpData +="<p>";
                    // A period is always added after the key responsibilities, whatever their
                    // content.
                    teachingExpData += escapeHtml(techingVo.getKeyResponsibilities())+".<br/>";
                    teachingExpData +="</p>";
                teachingExpData +="</li>";
            }
            teachingExpData +="</ul>";
            teachingExpData +="<hr class='no-margins'>\n";
        }
        builder.append(teachingExpData);
        //----------   end Teaching Experience   //----------//
        //----------   Corporate Experience   //----------//
        String corporateData="";
        if(model.getCorporateExperiencesList()!=null && model.getCorporateExperiencesList().size()>0){
            ArrayList<CorporateExperienceModel> coreExpModels = model.getCorporateExperiencesList();
            // Totals are summed per entry and folded into years and months as in the teaching
            // section, with the same catch-and-continue on values that do not parse.
            int totalCorporateExperienceYear = 0;
            int totalCorporateExperienceMonth = 0;
            corporateData="";
            for(CorporateExperienceModel coreModel : coreExpModels){
                try{
                    totalCorporateExperienceYear += Integer.parseInt(wholePart(coreModel.getCorporateTotalExperience()));
                    totalCorporateExperienceMonth += Integer.parseInt(fractionPart(coreModel.getCorporateTotalExperience()));
                }catch (Throwable t){
                    t.getMessage();t.printStackTrace();
                }

            }
            totalCorporateExperienceYear += totalCorporateExperienceMonth / 12;
            totalCorporateExperienceMonth = totalCorporateExperienceMonth % 12;
            String corporateExp= totalCorporateExperienceYear+"."+totalCorporateExperienceMonth;
            corporateData += "<div style='padding-top:2%;'>";
            corporateData +="<span style='font-size:16px;'>CORPORATE EXPERIENCE</span>\n";
            if(!TextUtils.isEmpty(corporateExp)){
                // The corporate total label carries an inline blue background that the teaching
                // total does not.
                corporateData +="<span class='pull-right'>Total <span class='label-info' style='background-color:#1c84c6;'> &nbsp; ";
                corporateData += corporateExp + " " + BindingUtils.getString(R.string.year) +"  &nbsp; </span></span></div>\n";
            }
            corporateData +="<ul class='sortable-list connectList agile-list'>";
            for(CorporateExperienceModel coreVo : coreExpModels){
                corporateData += "<li class='info-element'>\n";
                corporateData += "<b>"+escapeHtml(coreVo.getOrganizationName())+"</b>\n";
                corporateData += "<div class='agile-detail'>"+escapeHtml(coreVo.getDesignationName())+"</div>\n";

                String coreExpData=""+coreVo.getCorporateTotalExperience();
                // Same leading-zero test as the teaching entries, but an unchanged value is
                // labelled Year in the singular and a stripped one Months.
                String yearsExp= stripLeadingZeros(coreExpData);
                // Unlike the teaching entries, the from and to dates here are separated by a
                // space, not a dash.
                corporateData +=formatDate(coreVo.getFromDate(),null)+" "+formatDate(coreVo.getTodate(),null);
                if(!TextUtils.isEmpty(yearsExp)){
                    String expYears=escapeHtml(BindingUtils.formatNumber(""+yearsExp));
                    corporateData +="&nbsp;"+"<span class='label-info' style='background-color:#1c84c6;'> &nbsp; "
                            + (yearsExp.equals("" + coreVo.getCorporateTotalExperience()) ?expYears + " Year " : expYears + " Months ") +
                            " &nbsp;</span>\n";
                }
                corporateData +="<p>";
                corporateData += escapeHtml(coreVo.getKeyresponsibility()) +"<br/>";
                corporateData +="</p>";
                corporateData +="</li>";
            }
            corporateData +="</ul>";
            corporateData +="<hr class='no-margins'>\n";
        }
        builder.append(corporateData);
        //----------  end Corporate Experience  ----------//
        //----------  Specialization Details  ----------//
        String specializedData="";
        if(model.getSpecializationsList()!=null && model.getSpecializationsList().size()>0){
            ArrayList<AreaofSpecialization> mareaofspecializationsList = model.getSpecializationsList();
            specializedData="<div><span style='font-size:16px;'>AREA OF SPECIALIZATIONS</span></div>";
            specializedData+=" <ul class='sortable-list connectList agile-list' id=''>";
            for(AreaofSpecialization specVo : mareaofspecializationsList){
               // Each specialization shows the committee name in bold with the role type beneath
               // it.
               specializedData+=" <li class='danger-element'>\n" +
               "<b>"+escapeHtml(specVo.getNameOfComittee())+"</b>\n" +
               "<div class='agile-detail'>"+escapeHtml(specVo.getRoleType())+"</div>\n" + "</li>";
            }
            specializedData+="</ul>\n<hr class='no-margins'>\n";

        }
        builder.append(specializedData);
        //----------  end Specialization Details  ----------//
        //----------  Publications Details ----------//
        String pubData = "";
        if(model.getPublicationsList()!=null && model.getPublicationsList().size()>0){
            ArrayList<PublicationsModel> pubList = model.getPublicationsList();
            pubData ="<div style='padding-top:10px;'>";
            pubData += "<span style='font-size:16px;'>PUBLICATIONS</span></div>" ;
            pubData+="<ul class='sortable-list connectList agile-list'>";
            // Each counter starts at 1 and rises only for its own category, so books run BOOK 1,
            // BOOK 2 independently of journals and projects. Seminars and conferences carry no
            // number.
            int bookCount=1, internation_nationalCount=1, projectCount=1;
            for(PublicationsModel pubVo : pubList){
                // Categories are matched case-insensitively against five fixed names, and a
                // category matching none of them adds no entry.
                if(pubVo.getPublicationcategorylevel().equalsIgnoreCase("Book")){
                    pubData +="<li class=\"warning-element\" id=\"task1\">\n"+
                            "<b style=\"color:#db9140;\"> BOOK "+bookCount+"</b>\n" +
                            "<div class=\"agile-detail\">"+escapeHtml(pubVo.getPublicationDetails())+"</div>\n" +
                            "<p>\n"+
                            "<b>Name of Publishing : </b>"+escapeHtml(pubVo.getNameofPublishing())+"<br/>\n" +
                            "<b>ISBN : </b>"+escapeHtml(pubVo.getIsbn())+"<br/>\n"+
                            "<b>Year :</b> "+escapeHtml(pubVo.getYear())+"\n" +
                            "</p></li>";
                    bookCount+=1;
                }else if (pubVo.getPublicationcategorylevel().equalsIgnoreCase("Journal")){
                    // The journal number appears only from the second journal on, so the first
                    // prints none and the next prints 2. UCG approval prints YES or NO from the
                    // boolean.
                    pubData += "<li class=\"warning-element\" id=\"task1\">\n"+
                    "<b style=\"color:#db9140;\">" +
                    "INTERNATIONAL /NATIONAL JOURNALS "+(internation_nationalCount>1? internation_nationalCount:"")+"</b>"+
                    "<div class=\"agile-detail\">"+escapeHtml(pubVo.getPublicationDetails())+"</div>\n" +
                            "<p>\n"+
                            "<b>UCG Approved : "+(pubVo.getUcgApproved()?"YES":"NO")+"</b><br/>\n"+
                            "<b>IImpact Factor : </b>"+escapeHtml(pubVo.getImpactFactor())+"<br/>\n"+
                            "<b>ISSN :</b> "+escapeHtml(pubVo.getIssn())+"<br/>\n"+
                            "<b>Year :</b>"+escapeHtml(pubVo.getYear())+"</p>\n" +
                            "</li>";
                    internation_nationalCount+=1;
                }else if (pubVo.getPublicationcategorylevel().equalsIgnoreCase("Project")){
                    // Project entries show the project title instead of publication details, and
                    // their dates use monthYearFormat.
                    pubData +="<li class=\"warning-element\" id=\"task1\">" +
                            "<b style=\"color:#db9140;\"> PROJECT "+projectCount+" </b>\n" +
                            "<div class=\"agile-detail\">"+escapeHtml(pubVo.getProjectTitle())+"</div>\n" +
                            "<p>\n"+
                            "<b>Funding Agency : </b>"+escapeHtml(pubVo.getFundingAgency())+"<br/>\n"+
                            "<b>Year : </b> "+escapeHtml(pubVo.getYear())+"<br/>\n" +
                            "<b>Duration : </b>"+escapeHtml(pubVo.getDurationString())+"<br/>\n" +
                            "<b>Start Date : </b>"+formatDate(pubVo.getStartDate(),monthYearFormat)+"<br/>\n" +
                            "<b>End Date : </b>"+formatDate(pubVo.getEndDate(),monthYearFormat)+"\n" +
                            "</p>\n</li>";
                    projectCount+=1;
                }else if (pubVo.getPublicationcategorylevel().equalsIgnoreCase("Seminar")){

                    // Seminar duration uses the same leading-zero test: an unchanged value is
                    // shown in years, a stripped one such as "0.6" → "6" in months. The plural is
                    // used only when the formatted number parses above 1.
                    String duration =stripLeadingZeros(""+pubVo.getDuration()+"");
                    String yearsExp= BindingUtils.formatNumber(""+duration);
                    pubData +="<li class=\"warning-element\" id=\"task1\">\n"+
                            "<b style=\"color:#db9140;\">SEMINARS</b>\n" +
                            "<div class=\"agile-detail\">"+escapeHtml(pubVo.getPublicationDetails())+"</div>\n" +
                    "<b>Conducting Agency : </b>"+escapeHtml(pubVo.getConductingAgency())+"<br/>\n"+
                    "<b>Year : </b> "+escapeHtml(pubVo.getYear())+"<br/>\n"+
                    "<b>Duration : </b>"+(duration.equals(""+pubVo.getDuration()+"")?
                    Float.parseFloat(yearsExp)>1?yearsExp+" Years ":yearsExp+" Year ":
                    Float.parseFloat(yearsExp)>1?yearsExp+" Months ":yearsExp+" Month ")+"<br/>\n"+
                    "<b>Start Date : </b> "+formatDate(pubVo.getStartDate(),monthYearFormat)+"<br/>\n"+
                    "<b>End Date : </b>"+formatDate(pubVo.getEndDate(),monthYearFormat)+"</p>\n" +
                            "</li>";
                }else if (pubVo.getPublicationcategorylevel().equalsIgnoreCase("Conference")){
                    // Conference entries print the organizing authority and proceeding-published
                    // values as given, with no numbering.
                    pubData +="<li class=\"warning-element\" id=\"task1\">\n"+
                            "<b style=\"color:#db9140;\">CONFERENCE PUBLICATION</b>\n" +
                            "<div class=\"agile-detail\">"+escapeHtml(pubVo.getPublicationDetails())+"</div>\n" +
                            "<p>"+
                            "<b>Organizing Authority : </b>"+escapeHtml(pubVo.getOrganizingAuthority())+"<br/>"+
                            "<b>Proceeding Published : </b>"+escapeHtml(pubVo.getProceedingPublished())+"<br/>\n"+
                            "<b>Year : </b> "+escapeHtml(pubVo.getYear())+"</p></li>";

                }
            }
            pubData+="</ul>";
        }
        builder.append(pubData);

        //----------  end Publications Details ----------//
        builder.append("</div>\n" +
                "</div>\n" +
                "</body>\n" +
                "</html>");
        // The closing tags appended just before end the right column, the outer wrapper, body and
        // html, so the returned string is a full document.
        return builder.toString();
    }

    /**
     * Builds the HTML block for the mailing or the permanent address.
     * @param pDModel
     * @param type
     * @return
     */
    public static String addressBlock(PersonalDetailsModel pDModel,String type) {
        // Picks the address by comparing type case-insensitively with "Permanent address"; any
        // other type prints the mailing address followed by a space. State, city and country are
        // joined by bare commas, and the newline before the pin renders as a space in HTML.
        String personalData = "<br/>\n"
                +"<p style='color:#ffffff; font-size:14px;'>\n" +
                type+"<br/>\n"+
                (type.equalsIgnoreCase("Permanent address")? escapeHtml(pDModel.getPerment_Address()):escapeHtml(pDModel.getAddress()) +" ")+
                escapeHtml(pDModel.getState())+","+escapeHtml(pDModel.getCity())+","+escapeHtml(pDModel.getCountry())+"\n"  +"Pin - "+escapeHtml(pDModel.getPincode())+"<br/>\n" +
                "</p>\n";
        return  personalData;
    }

    private static String escapeHtml(Object value) {
        // String.valueOf turns null into the text "null". TextUtils.htmlEncode then replaces <, >,
        // &, and quote characters with entities, so model text is shown as text rather than read
        // as markup.
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Reformats a server timestamp; falls back to "MMM yyyy" when no format is given.
     * @param date
     * @return
     */
    public static String formatDate(String date,String dateFormat){
        String formatedDate="";
        // A null date yields "" at once, and a date that fails to parse is logged and also yields
        // "".
        if (date == null)
            return formatedDate;
        try {
            // The input is parsed in English with the server pattern of year-month-day, a T, then
            // hours, minutes and seconds. The output pattern uses the device's default locale, so
            // month names follow the device language.
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat == null ? "MMM yyyy" : dateFormat);
            formatedDate = sdf.format(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH).parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    /**
     * Returns true when the value is neither null, blank nor "-".
     * @param Data
     * @return
     */
    public static boolean isNotBlank(String Data){
        if(Data ==null)
            return false;
        // Trimming first means whitespace alone and a dash surrounded by spaces both count as
        // blank.
        return  !(Data.trim().isEmpty() || Data.trim().equalsIgnoreCase("-")) ;
    }

    /**
     * Returns the part after the first '.'.
     * @param data
     */
    public static String fractionPart(String data) {
        String value=data;
        // Null or empty input comes back unchanged, and Integer.parseInt rejects either with a
        // NumberFormatException that the callers catch.
        if(value==null || value.isEmpty())
            return value;
        int i = 0;
        while (i < value.length() && value.charAt(i) != '.') {
            i++;
        }
        if(i>value.length())
            i=value.length();
        // Takes everything after the first dot found by the loop: "2.6" gives "6", "2.10" gives
        // "10", and "1.2.3" gives "2.3".
        value = value.substring(i + 1, value.length());

        return value;

    }

    /**
     * Returns the part before the first '.', or the whole value if there is none.
     * @param data
     */
    public static String wholePart(String data) {
        String value=data;
        if(value==null || value.isEmpty())
            return value;
        int i = 0;
        // The loop returns the whole input when it reaches the end with no dot, so "3" gives "3".
        // At the first dot it stops and keeps the text before it, so "2.6" gives "2" and ".5"
        // gives "".
        while (true) {
            if (i >= value.length()) {
                return value;
            }
            if (value.charAt(i) == '.')
                break;
            i++;
        }
        if(i>value.length())
            i=value.length();
        value = value.substring(0, i);
        return  value;

    }

    /**
     * Removes all leading '0' and '.' characters.
     * @param data
     * @return
     */
    public static String stripLeadingZeros( String data) {
        String value=data;
        if(value==null || value.isEmpty())
            return value;
        int i = 0;
        // Zeros and dots are skipped together, so a zero year and its separator both go: "0.6"
        // gives "6", "0.05" gives "5", "10.5" is unchanged because it starts with 1, and "0" or
        // "0.0" give "".
        while (i < value.length() && (value.charAt(i) == '0' || value.charAt(i)=='.')) {
            i++;
        }

        if(i>value.length())
            i=value.length();
        value= value.substring(i);
        return  value;
    }


}
