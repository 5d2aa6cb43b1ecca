/*
 * Colors one question's answer options in item_exam_select rows by whether each option is checked
 * and how it compares with the correct answer. setExamConfig has to run before rows are bound,
 * because convert reads answer and questionType for any checked option. For questionType "单选题" or
 * "判断题" a checked option turns green when its type equals the answer and red otherwise. Other
 * types compare by containment, and only once answerChecked is true. Unchecked options get gray
 * with dark text.
 */
package com.lorrato.drivertestapp.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lorrato.drivertestapp.domian.OptionBean;
import com.obvetro.drivertestapp.R;

public class ExamSelectAdapter extends BaseQuickAdapter<OptionBean, BaseViewHolder> {
    /**
     * Correct answer; matched exactly for the two single-answer types and with contains for
     * others, so "ABD" makes checked options A, B and D green.
     */
    private String answer;
    private String questionType;
    private boolean answerChecked;
    public ExamSelectAdapter() {
        super(R.layout.item_exam_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, OptionBean item) {
        TextView textView=helper.getView(R.id.exam_select_tv);
        if(item.isIscheck()){
            if(questionType.equals("单选题")||questionType.equals("判断题")){
                if(answer.equals(item.getOptionType())){
                    textView.setTextColor(getContext().getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.shape_com_green_30);
                }else {
                    textView.setTextColor(getContext().getResources().getColor(R.color.white));
                    textView.setBackgroundResource(R.drawable.shape_com_red_30);
                }
            }else {
                // When answerChecked is false, a checked option only turns blue and keeps its
                // previous background.
                if(answerChecked){
                    // Example: with answer "ABD", a checked option C shows red while a checked
                    // option A shows green.
                    if(answer.contains(item.getOptionType())){
                        textView.setTextColor(getContext().getResources().getColor(R.color.white));
                        textView.setBackgroundResource(R.drawable.shape_com_green_30);
                    }else {
                        textView.setTextColor(getContext().getResources().getColor(R.color.white));
                        textView.setBackgroundResource(R.drawable.shape_com_red_30);
                    }
                }else {
                    textView.setTextColor(getContext().getResources().getColor(R.color.blue));
                }
            }
        }else {
            textView.setTextColor(getContext().getResources().getColor(R.color.black_0303));
            textView.setBackgroundResource(R.drawable.shape_com_gray_30);
        }
       // Builds the label as type, dot, space, then name, for example "A. " followed by the option
       // text.
       textView.setText(item.getOptionType()+". "+item.getOptionName());
    }
    public void setExamConfig(String correctAnswer,String qtype,boolean checked){
        answer=correctAnswer;
        questionType=qtype;
        answerChecked=checked;
    }
}
