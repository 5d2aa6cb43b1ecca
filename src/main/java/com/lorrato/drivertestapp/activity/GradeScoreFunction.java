package com.lorrato.drivertestapp.activity;

import com.lorrato.drivertestapp.domian.GradeBean;

import java.util.function.ToDoubleFunction;

// Maps a GradeBean to its grade value.
public final class GradeScoreFunction implements ToDoubleFunction {
   /**
    * Casts without a check, so anything that is not a GradeBean throws ClassCastException.
    */
   @Override
   public final double applyAsDouble(Object gradeBean) {
      return ((GradeBean)gradeBean).getGrade();
   }
}
